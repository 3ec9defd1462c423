/*
 * Builds a fixed chain of layer builders over 33 tensors, all within the constructor, with every
 * tensor's range taken from one coefficients object of size 2_800_000. Each tensor gets a shape
 * through c and an offset and length through e. Six wide tensors are each paired with two narrower
 * ones whose ranges split the wide range exactly, and d receives the wide tensor plus an offset.
 * The layer builders then take the shape from 144x256 down to 1x1 and back to 144x256, and the two
 * halves written separately are read later as one wide tensor; the getters report the fixed input
 * size.
 */
package com.fenriro.tech.demo.nn;

import androidx.annotation.Keep;

import d.b_2;

import f.c_2;
import f.e_2;
import f.f_2;
import f.h_2;
import f.i;

import g.a_2;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class NHW_C4_2019_02_11_2018_07_26_18_48_17_144x256_ivan_upsample extends a_2 {

    /**
     * networkName goes unchanged to the superclass; after that, each builder is obtained from nn,
     * configured and closed by its last no-argument call before the next one is obtained.
     */
    public NHW_C4_2019_02_11_2018_07_26_18_48_17_144x256_ivan_upsample(String networkName){
        super(networkName);

        // Every tensor below takes its range from this one object; the highest range end is
        // 2505088 + 147456 = 2652544, which is inside the 2_800_000 passed to b.
        h_2 builderCoefficients = nn.m();
        builderCoefficients.b(2_800_000);
        b_2 coefficients = builderCoefficients.a();

        h_2 tensorBuilderInput0 = nn.m();
        // For every tensor, the length passed to e equals the product of the four values passed to
        // c; here 4 × 144 × 256 = 147456.
        tensorBuilderInput0.c(1,4,144,256);
        tensorBuilderInput0.e(coefficients, 0, 147456);
        b_2 tensor_input_0 = tensorBuilderInput0.a();

        h_2 tensorBuilderInput1 = nn.m();
        tensorBuilderInput1.c(1,1,144,256);
        // Starts at 147456, where input_0 ends; 1 × 144 × 256 = 36864.
        tensorBuilderInput1.e(coefficients, 147456, 36864);
        b_2 tensor_input_1 = tensorBuilderInput1.a();

        h_2 tensorBuilder0 = nn.m();
        tensorBuilder0.c(1,16,72,128);
        // Offsets follow storage order, not tensor numbers: input_1 ends at 184320, tensor27 fills
        // 184320 to 1363968, and tensor0 starts there. Apart from the split parts, each range
        // begins where another ends, so unsplit ranges never overlap.
        tensorBuilder0.e(coefficients, 1363968, 147456);
        b_2 tensor0 = tensorBuilder0.a();

        h_2 tensorBuilder1 = nn.m();
        tensorBuilder1.c(1,24,36,64);
        tensorBuilder1.e(coefficients, 1953792, 55296);
        b_2 tensor1 = tensorBuilder1.a();

        h_2 tensorBuilder2 = nn.m();
        tensorBuilder2.c(1,32,18,32);
        tensorBuilder2.e(coefficients, 2156544, 18432);
        b_2 tensor2 = tensorBuilder2.a();

        h_2 tensorBuilder3 = nn.m();
        tensorBuilder3.c(1,64,9,16);
        tensorBuilder3.e(coefficients, 2239488, 9216);
        b_2 tensor3 = tensorBuilder3.a();

        h_2 tensorBuilder4 = nn.m();
        // 96 × 3 × 4 = 1152, ending at 2272896, where tensor7 begins.
        tensorBuilder4.c(1,96,3,4);
        tensorBuilder4.e(coefficients, 2271744, 1152);
        b_2 tensor4 = tensorBuilder4.a();

        h_2 tensorBuilder5 = nn.m();
        tensorBuilder5.c(1,128,1,1);
        tensorBuilder5.e(coefficients, 2275968, 128);
        b_2 tensor5 = tensorBuilder5.a();

        h_2 tensorBuilder6 = nn.m();
        tensorBuilder6.c(1,128,1,1);
        tensorBuilder6.e(coefficients, 2276096, 128);
        b_2 tensor6 = tensorBuilder6.a();

        h_2 tensorBuilder7 = nn.m();
        tensorBuilder7.c(1,256,3,4);
        // tensor7 spans 2272896 to 2275968; tensor8 and tensor9 below each take 128 × 3 × 4 = 1536
        // of it and together cover exactly that span, and d receives tensor7 with 0 and 128, the
        // channel count before each half.
        tensorBuilder7.e(coefficients, 2272896, 3072);
        b_2 tensor7 = tensorBuilder7.a();

        h_2 tensorBuilder8 = nn.m();
        tensorBuilder8.c(1,128,3,4);
        tensorBuilder8.e(coefficients, 2272896, 1536);
        tensorBuilder8.d(tensor7, 0);
        b_2 tensor8 = tensorBuilder8.a();

        h_2 tensorBuilder9 = nn.m();
        tensorBuilder9.c(1,128,3,4);
        tensorBuilder9.e(coefficients, 2274432, 1536);
        tensorBuilder9.d(tensor7, 128);
        b_2 tensor9 = tensorBuilder9.a();

        h_2 tensorBuilder10 = nn.m();
        tensorBuilder10.c(1,64,3,4);
        tensorBuilder10.e(coefficients, 2276224, 768);
        b_2 tensor10 = tensorBuilder10.a();

        h_2 tensorBuilder11 = nn.m();
        tensorBuilder11.c(1,160,9,16);
        // The same split for 160 channels: 64 channels from 2248704 and 96 from 2257920, with d
        // given 0 and 64.
        tensorBuilder11.e(coefficients, 2248704, 23040);
        b_2 tensor11 = tensorBuilder11.a();

        h_2 tensorBuilder12 = nn.m();
        tensorBuilder12.c(1,64,9,16);
        tensorBuilder12.e(coefficients, 2248704, 9216);
        tensorBuilder12.d(tensor11, 0);
        b_2 tensor12 = tensorBuilder12.a();

        h_2 tensorBuilder13 = nn.m();
        tensorBuilder13.c(1,96,9,16);
        tensorBuilder13.e(coefficients, 2257920, 13824);
        tensorBuilder13.d(tensor11, 64);
        b_2 tensor13 = tensorBuilder13.a();

        h_2 tensorBuilder14 = nn.m();
        tensorBuilder14.c(1,48,9,16);
        tensorBuilder14.e(coefficients, 2276992, 6912);
        b_2 tensor14 = tensorBuilder14.a();

        h_2 tensorBuilder15 = nn.m();
        tensorBuilder15.c(1,112,18,32);
        // tensor15 (112 channels), tensor19 (64), tensor23 (48) and tensor27 (32) are split the
        // same way, with d offsets of 48, 32, 24 and 16.
        tensorBuilder15.e(coefficients, 2174976, 64512);
        b_2 tensor15 = tensorBuilder15.a();

        h_2 tensorBuilder16 = nn.m();
        tensorBuilder16.c(1,48,18,32);
        tensorBuilder16.e(coefficients, 2174976, 27648);
        tensorBuilder16.d(tensor15, 0);
        b_2 tensor16 = tensorBuilder16.a();

        h_2 tensorBuilder17 = nn.m();
        tensorBuilder17.c(1,64,18,32);
        tensorBuilder17.e(coefficients, 2202624, 36864);
        tensorBuilder17.d(tensor15, 48);
        b_2 tensor17 = tensorBuilder17.a();

        h_2 tensorBuilder18 = nn.m();
        tensorBuilder18.c(1,32,18,32);
        tensorBuilder18.e(coefficients, 2283904, 18432);
        b_2 tensor18 = tensorBuilder18.a();

        h_2 tensorBuilder19 = nn.m();
        tensorBuilder19.c(1,64,36,64);
        tensorBuilder19.e(coefficients, 2009088, 147456);
        b_2 tensor19 = tensorBuilder19.a();

        h_2 tensorBuilder20 = nn.m();
        tensorBuilder20.c(1,32,36,64);
        tensorBuilder20.e(coefficients, 2009088, 73728);
        tensorBuilder20.d(tensor19, 0);
        b_2 tensor20 = tensorBuilder20.a();

        h_2 tensorBuilder21 = nn.m();
        tensorBuilder21.c(1,32,36,64);
        tensorBuilder21.e(coefficients, 2082816, 73728);
        tensorBuilder21.d(tensor19, 32);
        b_2 tensor21 = tensorBuilder21.a();

        h_2 tensorBuilder22 = nn.m();
        tensorBuilder22.c(1,24,36,64);
        tensorBuilder22.e(coefficients, 2302336, 55296);
        b_2 tensor22 = tensorBuilder22.a();

        h_2 tensorBuilder23 = nn.m();
        tensorBuilder23.c(1,48,72,128);
        // 48 × 72 × 128 = 442368, starting at 1511424, right after tensor0 (1363968 + 147456).
        tensorBuilder23.e(coefficients, 1511424, 442368);
        b_2 tensor23 = tensorBuilder23.a();

        h_2 tensorBuilder24 = nn.m();
        tensorBuilder24.c(1,24,72,128);
        tensorBuilder24.e(coefficients, 1511424, 221184);
        tensorBuilder24.d(tensor23, 0);
        b_2 tensor24 = tensorBuilder24.a();

        h_2 tensorBuilder25 = nn.m();
        tensorBuilder25.c(1,24,72,128);
        tensorBuilder25.e(coefficients, 1732608, 221184);
        tensorBuilder25.d(tensor23, 24);
        b_2 tensor25 = tensorBuilder25.a();

        h_2 tensorBuilder26 = nn.m();
        tensorBuilder26.c(1,16,72,128);
        tensorBuilder26.e(coefficients, 2357632, 147456);
        b_2 tensor26 = tensorBuilder26.a();

        h_2 tensorBuilder27 = nn.m();
        tensorBuilder27.c(1,32,144,256);
        tensorBuilder27.e(coefficients, 184320, 1179648);
        b_2 tensor27 = tensorBuilder27.a();

        h_2 tensorBuilder28 = nn.m();
        tensorBuilder28.c(1,16,144,256);
        tensorBuilder28.e(coefficients, 184320, 589824);
        tensorBuilder28.d(tensor27, 0);
        b_2 tensor28 = tensorBuilder28.a();

        h_2 tensorBuilder29 = nn.m();
        tensorBuilder29.c(1,16,144,256);
        tensorBuilder29.e(coefficients, 774144, 589824);
        tensorBuilder29.d(tensor27, 16);
        b_2 tensor29 = tensorBuilder29.a();

        h_2 tensorBuilder30 = nn.m();
        tensorBuilder30.c(1,4,144,256);
        tensorBuilder30.e(coefficients, 2505088, 147456);
        b_2 tensor30 = tensorBuilder30.a();

        // Given input_1 through d and input_0 through a, the two tensors whose ranges open the
        // coefficients object.
        c_2 layerBuilderI = nn.i();
        layerBuilderI.d(tensor_input_1);
        layerBuilderI.a(tensor_input_0);
        layerBuilderI.b("operation_144x256_2018_07_19_jdoe_filtered_input.float32");
        layerBuilderI.c();

        f.b_2 layer0Builder = nn.h();
        layer0Builder.d(tensor_input_0);
        layer0Builder.h(tensor29);
        layer0Builder.j(3,3);
        layer0Builder.c(1,1,1,1);
        layer0Builder.k(1,1);
        // The ranges passed to l and g run back to back across all layer builders: 0 + 576 = 576
        // for g, and 576 + 16 = 592 for the next l. 576 = 16 × 4 × 3 × 3, the channels of the
        // tensor given to h times those of the tensor given to d times the two j values, and the g
        // length of 16 is the h tensor's channel count. Both rules hold for every later h-built
        // builder.
        layer0Builder.l(0, 576);
        layer0Builder.g(576, 16);
        layer0Builder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_conv_0_M.float32");
        layer0Builder.f();

        e_2 layer0ReluBuilder = nn.k();
        layer0ReluBuilder.d(tensor29);
        layer0ReluBuilder.h(tensor0);
        // tensor29 is 144 × 256 and tensor0 is 72 × 128, matching the 2,2 passed to b and g, while
        // the channel count stays at 16.
        layer0ReluBuilder.b(2,2);
        layer0ReluBuilder.c(0,0,0,0);
        layer0ReluBuilder.g(2,2);
        layer0ReluBuilder.a(1);
        layer0ReluBuilder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_relu_0_M.float32");
        layer0ReluBuilder.f();

        f.b_2 layer1Builder = nn.h();
        layer1Builder.d(tensor0);
        // Output goes to tensor25, the second part of tensor23; layer15Builder later targets
        // tensor24, the first part, and layer16Builder reads all of tensor23, just as
        // layer0Builder's tensor29 sits beside tensor28 inside tensor27.
        layer1Builder.h(tensor25);
        layer1Builder.j(3,3);
        layer1Builder.c(1,1,1,1);
        layer1Builder.k(1,1);
        layer1Builder.l(592,3456);
        layer1Builder.g(4048,24);
        layer1Builder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_conv_1_M.float32");
        layer1Builder.f();

        e_2 layer1ReluBuilder = nn.k();
        layer1ReluBuilder.d(tensor25);
        layer1ReluBuilder.h(tensor1);
        layer1ReluBuilder.b(2,2);
        layer1ReluBuilder.c(0,0,0,0);
        layer1ReluBuilder.g(2,2);
        layer1ReluBuilder.a(1);
        layer1ReluBuilder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_relu_1_M.float32");
        layer1ReluBuilder.f();

        f.b_2 layer2Builder = nn.h();
        layer2Builder.d(tensor1);
        layer2Builder.h(tensor21);
        layer2Builder.j(3,3);
        layer2Builder.c(1,1,1,1);
        layer2Builder.k(1,1);
        layer2Builder.l(4072,6912);
        layer2Builder.g(10984,32);
        layer2Builder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_conv_2_M.float32");
        layer2Builder.f();

        e_2 layer2ReluBuilder = nn.k();
        layer2ReluBuilder.d(tensor21);
        layer2ReluBuilder.h(tensor2);
        layer2ReluBuilder.b(2,2);
        layer2ReluBuilder.c(0,0,0,0);
        layer2ReluBuilder.g(2,2);
        layer2ReluBuilder.a(1);
        layer2ReluBuilder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_relu_2_M.float32");
        layer2ReluBuilder.f();

        f.b_2 layer3Builder = nn.h();
        layer3Builder.d(tensor2);
        layer3Builder.h(tensor17);
        layer3Builder.j(3,3);
        layer3Builder.c(1,1,1,1);
        layer3Builder.k(1,1);
        layer3Builder.l(11016,18432);
        layer3Builder.g(29448,64);
        layer3Builder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_conv_3_M.float32");
        layer3Builder.f();

        e_2 layer3ReluBuilder = nn.k();
        layer3ReluBuilder.d(tensor17);
        layer3ReluBuilder.h(tensor3);
        layer3ReluBuilder.b(2,2);
        layer3ReluBuilder.c(0,0,0,0);
        layer3ReluBuilder.g(2,2);
        layer3ReluBuilder.a(1);
        layer3ReluBuilder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_relu_3_M.float32");
        layer3ReluBuilder.f();

        f.b_2 layer4Builder = nn.h();
        layer4Builder.d(tensor3);
        layer4Builder.h(tensor13);
        layer4Builder.j(3,3);
        layer4Builder.c(1,1,1,1);
        layer4Builder.k(1,1);
        layer4Builder.l(29512,55296);
        layer4Builder.g(84808,96);
        layer4Builder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_conv_4_M.float32");
        layer4Builder.f();

        e_2 layer4ReluBuilder = nn.k();
        layer4ReluBuilder.d(tensor13);
        layer4ReluBuilder.h(tensor4);
        // 9 × 16 divided by 3,4 gives tensor4's 3 × 4; the next builder of this kind turns 3 × 4
        // into 1 × 1 with the same values.
        layer4ReluBuilder.b(3,4);
        layer4ReluBuilder.c(0,0,0,0);
        layer4ReluBuilder.g(3,4);
        layer4ReluBuilder.a(1);
        layer4ReluBuilder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_relu_4_M.float32");
        layer4ReluBuilder.f();

        f.b_2 layer5Builder = nn.h();
        layer5Builder.d(tensor4);
        layer5Builder.h(tensor9);
        layer5Builder.j(3,3);
        layer5Builder.c(1,1,1,1);
        layer5Builder.k(1,1);
        layer5Builder.l(84904,110592);
        layer5Builder.g(195496,128);
        layer5Builder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_conv_5_M.float32");
        layer5Builder.f();

        e_2 layer5ReluBuilder = nn.k();
        layer5ReluBuilder.d(tensor9);
        layer5ReluBuilder.h(tensor5);
        layer5ReluBuilder.b(3,4);
        layer5ReluBuilder.c(0,0,0,0);
        layer5ReluBuilder.g(3,4);
        layer5ReluBuilder.a(1);
        layer5ReluBuilder.e("operation_144x256_2018_07_19_jdoe_filtered__encoder_relu_5_M.float32");
        layer5ReluBuilder.f();

        f.b_2 layer6Builder = nn.h();
        layer6Builder.d(tensor5);
        layer6Builder.h(tensor6);
        // j gets 1,1 and c all zeros here, unlike the 3,3 and ones elsewhere; 16384 = 128 × 128 ×
        // 1 × 1. This is the first builder that calls a(1).
        layer6Builder.j(1,1);
        layer6Builder.c(0,0,0,0);
        layer6Builder.k(1,1);
        layer6Builder.a(1);
        layer6Builder.l(195624,16384);
        layer6Builder.g(212008,128);
        layer6Builder.e("operation_144x256_2018_07_19_jdoe_filtered__decoder_conv_5_M_M.float32");
        layer6Builder.f();

        // tensor6 is 1 × 1 and tensor8 is 3 × 4, matching a(3,4). tensor8 is the first half of
        // tensor7, whose second half, tensor9, was targeted by layer5Builder, and layer8Builder
        // reads tensor7 whole.
        i layer7Builder = nn.n();
        layer7Builder.b(tensor6);
        layer7Builder.e(tensor8);
        layer7Builder.a(3,4);
        layer7Builder.c("operation_144x256_2018_07_19_jdoe_filtered__upsampling_5.float32");
        layer7Builder.d();


        f.b_2 layer8Builder = nn.h();
        layer8Builder.d(tensor7);
        // Reads all 256 channels of tensor7: 64 × 256 × 3 × 3 = 147456.
        layer8Builder.h(tensor10);
        layer8Builder.j(3,3);
        layer8Builder.c(1,1,1,1);
        layer8Builder.k(1,1);
        layer8Builder.a(1);
        layer8Builder.l(212136,147456);
        layer8Builder.g(359592,64);
        layer8Builder.e("operation_144x256_2018_07_19_jdoe_filtered__decoder_conv_4_M_M.float32");
        layer8Builder.f();

        i layer9Builder = nn.n();
        layer9Builder.b(tensor10);
        layer9Builder.e(tensor12);
        // 3 × 4 to 9 × 16 again uses 3,4; the result fills tensor12 beside tensor13 from
        // layer4Builder, and layer10Builder reads their shared tensor11.
        layer9Builder.a(3,4);
        layer9Builder.c("operation_144x256_2018_07_19_jdoe_filtered__upsampling_4.float32");
        layer9Builder.d();

        f.b_2 layer10Builder = nn.h();
        layer10Builder.d(tensor11);
        layer10Builder.h(tensor14);
        layer10Builder.j(3,3);
        layer10Builder.c(1,1,1,1);
        layer10Builder.k(1,1);
        layer10Builder.a(1);
        layer10Builder.l(359656,69120);
        layer10Builder.g(428776,48);
        layer10Builder.e("operation_144x256_2018_07_19_jdoe_filtered__decoder_conv_3_M_M.float32");
        layer10Builder.f();

        i layer11Builder = nn.n();
        layer11Builder.b(tensor14);
        layer11Builder.e(tensor16);
        // From here on, 2,2 doubles each side: 9 × 16 to 18 × 32, then 36 × 64, 72 × 128 and 144 ×
        // 256.
        layer11Builder.a(2,2);
        layer11Builder.c("operation_144x256_2018_07_19_jdoe_filtered__upsampling_3.float32");
        layer11Builder.d();

        f.b_2 layer12Builder = nn.h();
        layer12Builder.d(tensor15);
        layer12Builder.h(tensor18);
        layer12Builder.j(3,3);
        layer12Builder.c(1,1,1,1);
        layer12Builder.k(1,1);
        layer12Builder.a(1);
        layer12Builder.l(428824,32256);
        layer12Builder.g(461080,32);
        layer12Builder.e("operation_144x256_2018_07_19_jdoe_filtered__decoder_conv_2_M_M.float32");
        layer12Builder.f();

        i layer13Builder = nn.n();
        layer13Builder.b(tensor18);
        layer13Builder.e(tensor20);
        layer13Builder.a(2,2);
        layer13Builder.c("operation_144x256_2018_07_19_jdoe_filtered__upsampling_2.float32");
        layer13Builder.d();

        f.b_2 layer14Builder = nn.h();
        layer14Builder.d(tensor19);
        layer14Builder.h(tensor22);
        layer14Builder.j(3,3);
        layer14Builder.c(1,1,1,1);
        layer14Builder.k(1,1);
        layer14Builder.a(1);
        layer14Builder.l(461112,13824);
        layer14Builder.g(474936,24);
        layer14Builder.e("operation_144x256_2018_07_19_jdoe_filtered__decoder_conv_1_M_M.float32");
        layer14Builder.f();

        i layer15Builder = nn.n();
        layer15Builder.b(tensor22);
        layer15Builder.e(tensor24);
        layer15Builder.a(2,2);
        layer15Builder.c("operation_144x256_2018_07_19_jdoe_filtered__upsampling_1.float32");
        layer15Builder.d();

        f.b_2 layer16Builder = nn.h();
        layer16Builder.d(tensor23);
        layer16Builder.h(tensor26);
        layer16Builder.j(3,3);
        layer16Builder.c(1,1,1,1);
        layer16Builder.k(1,1);
        layer16Builder.a(1);
        layer16Builder.l(474960,6912);
        layer16Builder.g(481872,16);
        layer16Builder.e("operation_144x256_2018_07_19_jdoe_filtered__decoder_conv_0_M_M.float32");
        layer16Builder.f();

        i layer17Builder = nn.n();
        layer17Builder.b(tensor26);
        layer17Builder.e(tensor28);
        layer17Builder.a(2,2);
        layer17Builder.c("operation_144x256_2018_07_19_jdoe_filtered__upsampling_0.float32");
        layer17Builder.d();

        f.b_2 layer18Builder = nn.h();
        layer18Builder.d(tensor27);
        // Ends at tensor30, with 4 channels at 144 × 256, the same shape as input_0; unlike
        // layer6Builder through layer16Builder, this builder calls no a(1).
        layer18Builder.h(tensor30);
        layer18Builder.j(3,3);
        layer18Builder.c(1,1,1,1);
        layer18Builder.k(1,1);
        layer18Builder.l(481888,1152);
        layer18Builder.g(483040,4);
        layer18Builder.e("operation_144x256_2018_07_19_jdoe_filtered_out_convolution.float32");
        layer18Builder.f();

        // input_1 is passed here with 1 and also to layerBuilderI, the only tensor given to both
        // the first and the last builder.
        f_2 layer19Builder = nn.l();
        layer19Builder.b(tensor30);
        layer19Builder.c(tensor_input_1, 1);
        layer19Builder.d("operation_144x256_2018_07_19_jdoe_filtered_output.float32");
        layer19Builder.e();
    }

    @Override
    public int getMaskChannel() {
        // Returns 1, the same value passed with tensor_input_1 to layer19Builder.c.
        return 1;
    }

    @Override
    public int getInputSizeX() {
        // 256 and 144 are the fourth and third shape values given to both input tensors, so X is
        // the 256 side and Y is the 144 side.
        return 256;
    }

    @Override
    public int getInputSizeY() {
        return 144;
    }
}
